package callback;

/** Lets the dialog currently on screen veto popups that would cover it. */
public interface Callback2 {
    /** True while a gather invitation must not be shown over this dialog. */
    boolean blocksGatherMessage();

    /** True while a game invitation must not be shown over this dialog. */
    boolean blocksGameInvite();
}
