/*
 * Declares the receivers screen calls, which show the full receiver list or replace one item by
 * position, alongside the inherited loading and error calls.
 */
package app.receivers;

import app.viewmodel.ReceiverViewModel;

import java.util.List;

import moxy.MvpView;

import app.views.ErrorRestartView;
import app.views.ProgressView;

public interface ReceiversView extends MvpView, ProgressView, ErrorRestartView {
	void displayReceivers(List receivers);

	void updateItem(int position,ReceiverViewModel item);
}
