/*
 * Dagger Android injector for MessageInfoActivity; its nested Builder is the factory that creates
 * one.
 */
package messageinfo.di;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

import dagger.android.AndroidInjector;

public interface MessageInfoComponent extends AndroidInjector<MessageInfoActivity> {

    interface Builder extends AndroidInjector.Factory<MessageInfoActivity> {}
}
