/*
 * Empty interfaces extending AndroidInjector and its Factory, adding nothing.
 */
package diary;

import dagger.android.AndroidInjector;

public interface DiaryContract extends AndroidInjector {

    interface DiaryContractView extends AndroidInjector.Factory {

    }
}
