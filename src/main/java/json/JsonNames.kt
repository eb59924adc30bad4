package json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Gson joined to [JsonName]: fields and enum constants are read and written under their JSON names. */
object JsonNames : TypeAdapterFactory {
    @JvmField
    val gson: Gson = GsonBuilder()
        .setFieldNamingStrategy { it.getAnnotation(JsonName::class.java)?.value ?: it.name }
        .registerTypeAdapterFactory(this)
        .create()

    /** Enums: the constant's JSON name, or its own name when it has none. */
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val enumClass = type.rawType
        val constants = enumClass.enumConstants ?: return null
        val byName = constants.associateBy {
            val name = (it as Enum<*>).name
            enumClass.getField(name).getAnnotation(JsonName::class.java)?.value ?: name
        }
        return object : TypeAdapter<Any>() {
            override fun write(out: JsonWriter, value: Any?) {
                out.value(byName.entries.firstOrNull { it.value == value }?.key)
            }

            override fun read(reader: JsonReader): Any? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                return byName[reader.nextString()]
            }
        } as TypeAdapter<T>
    }
}
