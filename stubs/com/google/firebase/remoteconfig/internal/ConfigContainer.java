// Stand-in for Firebase Remote Config's ConfigContainer (not served here): one set of config
// values, key to text, as a JSON object.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
  private final JSONObject configs;

  private ConfigContainer(JSONObject configs) {
    this.configs = configs;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public JSONObject getConfigs() {
    return configs;
  }

  public static class Builder {
    public JSONObject builderConfigsJson = new JSONObject();

    public ConfigContainer build() throws JSONException {
      return new ConfigContainer(builderConfigsJson);
    }
  }
}
