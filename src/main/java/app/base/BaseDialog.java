package app.base;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Common parent of the app's dialogs, the type every dialog callback receives. The dialogs use only
 * the DialogFragment API, so this adds nothing of its own.
 */
public class BaseDialog extends AppCompatDialogFragment {
}
