/*
 * Wraps a FieldReader for the given descriptor and passes it a GenderUpdateCallback built with
 * this instance and the readIfAbsent name and signature strings.
 */
package json;

import checks.Checks;

import app.players.GenderUpdateCallback;

import descriptors.FieldDescriptor;

import readers.FieldReader;

public final class OptionalFieldReader {
    public boolean absentRead;
    public final FieldReader reader;

    public OptionalFieldReader(FieldDescriptor descriptor) {
        // The null check runs before the reader is built, so a null descriptor never reaches
        // FieldReader.
        Checks.requireParameter(descriptor, "descriptor");
        this.reader = new FieldReader(descriptor, new GenderUpdateCallback(2, this, OptionalFieldReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 0, 2));
    }
}
