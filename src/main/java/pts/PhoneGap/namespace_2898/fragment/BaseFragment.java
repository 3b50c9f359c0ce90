/*
 * Manages one progress dialog for subclass fragments. onActivityCreated builds the dialog, and
 * subclasses post the show or dismiss message codes to pgHandler, so worker threads never touch
 * the dialog themselves. A subclass must call super.onActivityCreated before posting, because both
 * cases in pgHandler dereference progressDialog.
 */
package pts.PhoneGap.namespace_2898.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import pts.PhoneGap.namespace_2898.MainActivity;

public abstract class BaseFragment extends Fragment{
	
	protected ProgressDialog progressDialog;
	/**
	 * handler
	 */
	protected static final int MSG_PROGRESS_SHOW = 998;
	protected static final int MSG_PROGRESS_DISMISS = 999;

	/**
	 * base handler, 用来管理 progressDialog
	 */
	protected Handler pgHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_PROGRESS_SHOW:
				// The guard stops show being called on a dialog that is already visible. Dismiss
				// needs no such check.
				if (!progressDialog.isShowing()) {
					progressDialog.show();
				}
				break;
			case MSG_PROGRESS_DISMISS:
				progressDialog.dismiss();
				break;
			}
		}
	};
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setTitle("提示");
		progressDialog.setMessage("数据加载中。。。");
		
	}
	
	abstract void init();
	abstract void addData(int type);
	
	public void toggle(){
		if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).toggle();
		}
	}
}
