package app.di;

import app.ui.explainer.ExplainerFactory;

import javax.inject.Provider;

public final class ExplainerModelFactoryProvider implements Provider<ExplainerFactory> {
  public final AppModule module;

  public ExplainerModelFactoryProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public ExplainerFactory get() {
    // Creates a fresh ExplainerFactory on each get(); nothing from module reaches it.
    return new ExplainerFactory();
  }
}
