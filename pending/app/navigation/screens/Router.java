package app.navigation.screens;

import navigation.BaseRouter;

public final class Router extends BaseRouter {
}
