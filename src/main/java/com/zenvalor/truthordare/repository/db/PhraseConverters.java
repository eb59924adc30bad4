/*
 * Lets Room keep a TextModel and a list of PhrasesType values in text columns. Each value is
 * turned into JSON with one shared Gson and parsed back, so each encode method and its matching
 * decode method must stay inverse to each other.
 */
package com.zenvalor.truthordare.repository.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvalor.truthordare.data.enums.PhrasesType;
import com.zenvalor.truthordare.data.models.TextModel;

import java.util.List;

/** Room column converters: a TextModel and a category list are stored as their JSON. */
public final class PhraseConverters {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String encode(TextModel text) {
        return GSON.toJson(text);
    }

    @TypeConverter
    public static TextModel fromColumn(String column) {
        return GSON.fromJson(column, TextModel.class);
    }

    @TypeConverter
    public static String encodeCategories(List<? extends PhrasesType> categories) {
        return GSON.toJson(categories);
    }

    @TypeConverter
    public static List<? extends PhrasesType> categoriesFromColumn(String column) {
        // The TypeToken carries the element type, so Gson builds PhrasesType values rather than
        // plain strings or maps. A null column string gives back null.
        return GSON.fromJson(column, new TypeToken<List<PhrasesType>>() {}.getType());
    }
}
