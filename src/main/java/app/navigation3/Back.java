package app.navigation3;

/**
 * Closes the current screen: pops the top fragment, or finishes the activity when none is left.
 * Stateless, with no equals override, like BackToRootCommand.
 */
public final class Back implements Command {
}
