/*
 * Dagger Android injector for FentaRioActivity; its nested Builder is the factory that creates
 * one.
 */
package fentario.di;

import com.tornetra.client.feature.fentaRio.view.FentaRioActivity;

import dagger.android.AndroidInjector;

public interface FentaRioComponent extends AndroidInjector<FentaRioActivity> {

    interface Builder extends AndroidInjector.Factory<FentaRioActivity> {}
}
