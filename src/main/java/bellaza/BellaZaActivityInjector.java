/*
 * Static setter that writes a Navigator into a BellaZaActivity's navigator field during member
 * injection.
 */
package bellaza;

import com.tornetra.client.feature.bellaZa.view.BellaZaActivity;

import app.navigation3.Navigator;

public abstract class BellaZaActivityInjector {
    public static void setNavigator(BellaZaActivity instance, Navigator object) {
        instance.navigator = object;
    }
}
