/*
 * Receives the string result of a WebView JavaScript evaluation and forwards it, along with that
 * evaluation's origin, key and extra, to the evaluation's callback.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class JsValueCallback implements ValueCallback {
    public final ScriptEvaluation owner;

    public JsValueCallback(ScriptEvaluation evaluation) {
        this.owner = evaluation;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String result = (String) obj;
        ScriptEvaluation evaluation = this.owner;
        evaluation.callback.onResult(evaluation.origin, evaluation.key, result, evaluation.extra);
    }
}
