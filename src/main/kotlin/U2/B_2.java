package U2;

/** A queue track (app.model.TrackRecord) as a restart lambda types it; TrackRecord implements it. */
public interface B_2 {
}
