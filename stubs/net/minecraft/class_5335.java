// Stand-in: Minecraft's JsonSerializer.
package net.minecraft;

import com.google.gson.*;

public interface class_5335<T> {
    void method_516(JsonObject json, T object, JsonSerializationContext context);
    T method_517(JsonObject json, JsonDeserializationContext context);
}
