package app.ui.binding;

/**
 * Sign-in binding with a login button, the Google sign-in button and a nested loader binding.
 */
public final class SignInBinding {

    public final android.widget.Button loginButton;

    public final com.google.android.gms.common.SignInButton googleSignInButton;

    public final app.ui.binding.GenericLoaderBinding footerBinding;

    /**
     * loginButton comes from accountLoginPrompt and footerBinding from newVersionMsgWithHeading.
     * The remaining views are not kept.
     */
    public SignInBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.Button accountLoginPrompt,
            androidx.constraintlayout.widget.ConstraintLayout container,
            com.google.android.gms.common.SignInButton signInButton,
            app.ui.binding.GenericLoaderBinding newVersionMsgWithHeading,
            androidx.constraintlayout.widget.Guideline guideline2,
            android.widget.TextView googlePlayMsg,
            android.widget.ImageView topBg,
            android.widget.TextView msgHeading) {
        this.loginButton = accountLoginPrompt;
        this.googleSignInButton = signInButton;
        this.footerBinding = newVersionMsgWithHeading;
    }
}
