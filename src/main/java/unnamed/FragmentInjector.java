package unnamed;

/**
 * The injector of the get-started and PIN fragments: the fragment component (FragmentComponentImpl)
 * implements it, and the fragments' Hilt_ classes cast their component to it.
 */
public interface FragmentInjector {
    void injectGetStartedIntroPage(GetStartedIntroPage fragment);

    void injectAppIconFragment(AppIconFragment fragment);

    void injectAccountsViewModel(AccountsViewModel fragment);

    void injectPinScreenFragment(PinScreenFragment fragment);
}
