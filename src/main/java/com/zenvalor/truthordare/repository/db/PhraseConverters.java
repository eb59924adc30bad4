package com.zenvalor.truthordare.repository.db;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.zenvalor.truthordare.data.enums.PhrasesType;
import com.zenvalor.truthordare.data.models.TextModel;

import java.util.List;

import json.JsonNames;

/** Room column converters: a TextModel and a category list are stored as their JSON. */
public final class PhraseConverters {
    @TypeConverter
    public static String encode(TextModel text) {
        return JsonNames.gson.toJson(text);
    }

    @TypeConverter
    public static TextModel fromColumn(String column) {
        return JsonNames.gson.fromJson(column, TextModel.class);
    }

    @TypeConverter
    public static String encodeCategories(List<? extends PhrasesType> categories) {
        return JsonNames.gson.toJson(categories);
    }

    @TypeConverter
    public static List<? extends PhrasesType> categoriesFromColumn(String column) {
        return JsonNames.gson.fromJson(column, new TypeToken<List<PhrasesType>>() {}.getType());
    }
}
