/*
 * Binder proxy for the sign-in service, which hands its interface descriptor string to the base
 * proxy.
 */
package unnamed;

import android.os.IBinder;

public final class SignInServiceProxy extends BaseBinderProxy implements SignInService {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }
}
