/*
 * Nine screen values, with ordinals running from Main at 0 to Cam at 8 in declaration order.
 */
package chat;

public enum Screen {

        Main,
        Queue,
        Settings,
        Library,
        Owner,
        Pay,
        Techno,
        Chat,

        Cam;

    private Screen() {
    }

}
