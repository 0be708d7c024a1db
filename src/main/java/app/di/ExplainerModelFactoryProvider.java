package app.di;

import app.ui.explainer.ExplainerModelFactory;

import javax.inject.Provider;

public final class ExplainerModelFactoryProvider implements Provider<ExplainerModelFactory> {
  public final AppModule module;

  public ExplainerModelFactoryProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public ExplainerModelFactory get() {
    // Creates a fresh ExplainerModelFactory on each get(); nothing from module reaches it.
    return new ExplainerModelFactory();
  }
}
