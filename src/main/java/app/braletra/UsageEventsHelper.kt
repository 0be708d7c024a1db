/*
 * Holds the injected phone usage view model; reading it before injection throws, since the
 * property is lateinit.
 */
package app.braletra

/**
 * Gives code outside a screen the phone-usage view model. It is not a fragment or dialog: whoever
 * creates it calls AppComponent2.injectUsageEventsHelper before use, which sets the view model.
 */
class UsageEventsHelper {
    lateinit var viewModel: BraleTraViewModel
}
