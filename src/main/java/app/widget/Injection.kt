package app.widget

import app.di.AppComponent

/** Members injection of the text content widget, in the form the provider calls it. */
internal fun AppComponent.inject(provider: TextContentWidgetProvider) = injectTextContentWidgetProvider(provider)
