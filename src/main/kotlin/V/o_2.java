package V;

/** androidx.compose.ui.Modifier (the type only; restart lambdas hold their modifier under this name). */
public interface o_2 extends androidx.compose.ui.Modifier {
}
