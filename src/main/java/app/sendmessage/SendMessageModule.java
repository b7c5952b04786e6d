/*
 * Holds the construction logic behind the send-message screen's dependencies; each factory class
 * in this package calls one method on the shared Providers instance. The methods build an error
 * handler that turns SendMessageException flags into one error notice, and read the message action
 * from the activity's intent extras. They also wrap the activity in a navigator that maps Screen
 * objects to intents for other activities. Apart from provideMessageType, every method constructs
 * a new object per call.
 */
package app.sendmessage;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;
import app.errors.ErrorHandler;
import app.errors.ErrorParser;
import app.navigation.screens.AnnouncementInfoScreen;
import app.navigation.screens.AppNavigator;
import app.navigation.screens.MessageInfoScreen;
import app.navigation.screens.MessagesScreen;
import app.navigation.screens.ReceiversScreen;
import app.navigation.screens.UpdateCommand;
import app.upload.UploadedFilesAdapter;
import app.viewmodel.MessageAction;
import app.views.MessageView;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.receivers.view.ReceiversActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.errors.SendMessageException;

import ui.ActivityHelper;

import java.io.Serializable;
import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.navigation3.Navigator;
import app.navigation3.Screen;

import app.domain.ResourceRepository;

import ru.tornetra.nschool.R;

import k4.NoticeType;
import k4.SnackbarDelegate;

public abstract class SendMessageModule {
    /**
     * Shared, field-less instance through which the factory classes reach the provide methods.
     */
    public static final Providers providers = new Providers();

    public static final class Providers {

        /**
         * The registered callback captures both the handler, to reach its view, and the
         * repository, to load the texts.
         */
        public final ErrorHandler provideErrorHandler(ErrorParser httpErrorCodeParser, ResourceRepository resourceRepository) {
            ErrorHandler handler = new ErrorHandler(httpErrorCodeParser, resourceRepository);

            handler.registerHandler(SendMessageException.class, new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable throwable) {
                    // Any other throwable passed in is ignored and the callback just returns Unit.
                    if (throwable instanceof SendMessageException) {
                        // Example: with the empty-user and empty-text flags set and subject
                        // filled, the text becomes the empty_user string, a comma and space, then
                        // the empty_text string. The separator is added only once some text
                        // exists.
                        StringBuilder errorText = new StringBuilder();

                        SendMessageException exception = ((SendMessageException) throwable);
                        if (exception.isEmptyUser()) {
                            errorText.append(resourceRepository.getString(R.string.empty_user));
                        }

                        if (exception.isEmptySubject()) {
                            errorText.append(errorText.length() > 0 ? ", " : "").append(resourceRepository.getString(R.string.empty_subject));
                        }

                        if (exception.isEmptyText()) {
                            errorText.append(errorText.length() > 0 ? ", " : "").append(resourceRepository.getString(R.string.empty_text));
                        }

                        // The view is held through a Reference; if no reference is set or its view
                        // is gone, the message is dropped silently.
                        Reference<? extends MessageView> viewReference = handler.getView();
                        if (viewReference != null) {
                            MessageView messageView = viewReference.get();
                            if (messageView != null) {
                                // The message is the arg_exception string, a space, then the
                                // joined parts; with no flag set it ends in that space.
                                messageView.showMessage(NoticeType.ERROR, resourceRepository.getString(R.string.arg_exception) + " " + errorText);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            });

            return handler;
        }

        /**
         * Each call builds a new UploadedFilesAdapter around the given activity.
         */
        public final UploadedFilesAdapter provideSendMessagePresenter(SendMessageActivity activity) {
            return new UploadedFilesAdapter(activity);
        }

        public final ScreenListener provideAnalytics(FirebaseAnalytics analytics) {
            return new ScreenTracker(analytics);
        }

        public final Navigator provideNavigator(SendMessageActivity activity) {
            return new ScreenNavigator(activity);
        }

        /**
         * Reads the BUNDLE_SEND_MESSAGE_TYPE extra. A missing intent, missing extras, missing key
         * or a value of another type all fall back to MessageAction.Empty.INSTANCE, so null is
         * never returned.
         */
        public final MessageAction provideMessageType(SendMessageActivity activity) {
            Intent intent = activity.getIntent();
            Bundle extras = intent != null ? intent.getExtras() : null;
            Serializable serializable = extras != null ? extras.getSerializable("BUNDLE_SEND_MESSAGE_TYPE") : null;
            MessageAction action = serializable instanceof MessageAction ? (MessageAction) serializable : null;

            return action != null ? action : MessageAction.Empty.INSTANCE;
        }

        public final SnackbarDelegate provideViewModel(SendMessageActivity activity) {
            return new SnackbarDelegate(ActivityHelper.getRootView(activity));
        }



        /**
         * AppNavigator subclass that resolves screens only to activity intents. It keeps its own
         * reference to the activity to use as the intent context.
         */
        private static class ScreenNavigator extends AppNavigator {

            private final SendMessageActivity activity;

            ScreenNavigator(SendMessageActivity activity) {
                super(activity, 0);
                this.activity = activity;
            }

            @Override
            public Intent createIntent(Screen screen) {
                // A screen of any type not handled below leaves this null, and null is returned.
                Intent intent = null;
                if (screen instanceof ReceiversScreen) {
                    intent = new Intent(activity, ReceiversActivity.class);
                }
                else if (screen instanceof MessageInfoScreen) {
                    intent = new Intent(activity, MessageInfoActivity.class);
                    // The message id and folder type travel as extras under these keys for the
                    // opened activity.
                    intent.putExtra("BUNDLE_MESSAGE_ID", ((MessageInfoScreen) screen).getMessageId());
                    intent.putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", ((MessageInfoScreen) screen).getMessageFolderType());
                }
                else if (screen instanceof AnnouncementInfoScreen) {
                    intent = new Intent(activity, AnnouncementInfoActivity.class);
                    intent.putExtra("BUNDLE_ANNOUNCEMENT_ID", ((AnnouncementInfoScreen) screen).getAnnouncementId());
                }
                else if (screen instanceof MessagesScreen) {
                    // MessagesScreen and UpdateCommand both open MainActivity and differ only by
                    // which boolean extra is set.
                    intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("FLAG_TO_MESSAGES", true);
                }
                else if (screen instanceof UpdateCommand) {
                    intent = new Intent(activity, MainActivity.class);
                    // Android's CLEAR_TASK flag, used together with NEW_TASK, clears the existing
                    // task, this activity included, before MainActivity starts.
                    intent.putExtra("FLAG_TO_UPDATES", true);
                    // Start the main screen as a fresh task
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }

                return intent;
            }

            @Override
            public Fragment createFragment(Screen screen) {
                // Always null: this navigator never produces fragments.
                return null;
            }
        }

    }
}
