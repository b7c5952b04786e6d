/*
 * Stateless Command that Router posts, alone or ahead of a Replace.
 */
package app.navigation3;

public final class BackToRootCommand implements Command {
}
