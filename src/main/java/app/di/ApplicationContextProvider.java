/*
 * Hands out the context held by the module, and fails with a NullPointerException and a fixed
 * message if that context is null.
 */
package app.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationContextProvider implements Provider {
   public final AppModule module;

   public ApplicationContextProvider(AppModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      Context context = this.module.context;
      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
      return context;
   }
}
