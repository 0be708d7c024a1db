// Stand-in for Cloud Firestore (not served here): keeps documents on this machine, one JSON file a
// document under <files dir>/firestore/<collection>/<document>.json, so writes can be read back.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseFirestore {
  private static FirebaseFirestore instance;

  private final Context context;
  private final File root;

  private FirebaseFirestore(Context context) {
    this.context = context;
    this.root = new File(context.getFilesDir(), "firestore");
  }

  /** One store per running Application. */
  public static synchronized FirebaseFirestore getInstance() {
    Context context = FirebaseApp.getInstance().getApplicationContext();
    if (instance == null || instance.context != context) {
      instance = new FirebaseFirestore(context);
    }
    return instance;
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(this, collectionPath);
  }

  private File fileOf(String documentPath) {
    return new File(root, documentPath + ".json");
  }

  /** The fields of the document, or null when it does not exist. */
  synchronized Map<String, Object> read(String documentPath) throws IOException, JSONException {
    File file = fileOf(documentPath);
    if (!file.exists()) {
      return null;
    }
    byte[] bytes = new byte[(int) file.length()];
    try (InputStream in = new FileInputStream(file)) {
      int read = 0;
      while (read < bytes.length) {
        int n = in.read(bytes, read, bytes.length - read);
        if (n < 0) {
          break;
        }
        read += n;
      }
    }
    return toMap(new JSONObject(new String(bytes, StandardCharsets.UTF_8)));
  }

  /** Writes the fields, merged into the stored ones when merge is set. */
  synchronized void write(String documentPath, Map<?, ?> fields, boolean merge) throws IOException, JSONException {
    Map<String, Object> stored = merge ? read(documentPath) : null;
    if (stored == null) {
      stored = new LinkedHashMap<>();
    }
    for (Map.Entry<?, ?> field : fields.entrySet()) {
      stored.put(String.valueOf(field.getKey()), field.getValue());
    }
    File file = fileOf(documentPath);
    File folder = file.getParentFile();
    if (!folder.isDirectory() && !folder.mkdirs()) {
      throw new IOException("Cannot create " + folder);
    }
    File temp = new File(folder, file.getName() + ".tmp");
    try (OutputStream out = new FileOutputStream(temp)) {
      out.write(new JSONObject(stored).toString().getBytes(StandardCharsets.UTF_8));
    }
    if (!temp.renameTo(file)) {
      throw new IOException("Cannot write " + file);
    }
  }

  private static Map<String, Object> toMap(JSONObject json) throws JSONException {
    Map<String, Object> map = new LinkedHashMap<>();
    Iterator<String> keys = json.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      map.put(key, toValue(json.get(key)));
    }
    return map;
  }

  // Numbers come back as Firestore gives them: whole numbers as Long, others as Double.
  private static Object toValue(Object value) throws JSONException {
    if (value == JSONObject.NULL) {
      return null;
    } else if (value instanceof JSONObject) {
      return toMap((JSONObject) value);
    } else if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        list.add(toValue(array.get(i)));
      }
      return list;
    } else if (value instanceof Integer || value instanceof Long) {
      return ((Number) value).longValue();
    } else if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    return value;
  }
}
