/*
 * Stand-in for com.jaredrummler:truetypeparser-light's TTFFile, which the Maven registry here does
 * not serve. Only the members the app calls: open(File), getFamilyNames(), getSubFamilyName().
 * It reads them from the font's 'name' table (name ids 1 and 2) as the library does.
 */
package com.jaredrummler.truetypeparser;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Finds the 'name' table in the font's table directory, then reads each 12-byte name record,
 * decoding name id 1 into the ordered family-name set and the first non-empty name id 2 into the
 * subfamily name; open builds the object and fills both fields, since the constructor is private.
 */
public class TTFFile {

    private static final int NAME_TABLE = 0x6E616D65; // 'name'
    private static final int FAMILY_NAME_ID = 1;
    private static final int SUBFAMILY_NAME_ID = 2;

    private final Set<String> familyNames = new LinkedHashSet<>();
    private String subFamilyName = "";

    private TTFFile() {
    }

    public static TTFFile open(File file) throws IOException {
        TTFFile ttf = new TTFFile();
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            ttf.read(in);
        }
        return ttf;
    }

    public Set<String> getFamilyNames() {
        return familyNames;
    }

    public String getSubFamilyName() {
        return subFamilyName;
    }

    private void read(RandomAccessFile in) throws IOException {
        in.seek(4);
        int numTables = in.readUnsignedShort();
        in.seek(12);
        long nameOffset = -1;
        for (int i = 0; i < numTables; i++) {
            int tag = in.readInt();
            in.readInt(); // checksum
            long offset = in.readInt() & 0xFFFFFFFFL;
            in.readInt(); // length
            if (tag == NAME_TABLE) {
                nameOffset = offset;
            }
        }
        if (nameOffset < 0) {
            throw new IOException("The font has no name table");
        }
        in.seek(nameOffset);
        in.readUnsignedShort(); // format
        int count = in.readUnsignedShort();
        long stringsStart = nameOffset + in.readUnsignedShort();
        for (int i = 0; i < count; i++) {
            long record = nameOffset + 6 + 12L * i;
            in.seek(record);
            int platformId = in.readUnsignedShort();
            in.readUnsignedShort(); // encoding
            in.readUnsignedShort(); // language
            int nameId = in.readUnsignedShort();
            int length = in.readUnsignedShort();
            int offset = in.readUnsignedShort();
            if (nameId != FAMILY_NAME_ID && nameId != SUBFAMILY_NAME_ID) {
                continue;
            }
            byte[] bytes = new byte[length];
            in.seek(stringsStart + offset);
            in.readFully(bytes);
            // Windows (3) and Unicode (0) names are UTF-16BE; Macintosh (1) names are single-byte.
            String value = platformId == 1
                    ? new String(bytes, StandardCharsets.ISO_8859_1)
                    : new String(bytes, StandardCharsets.UTF_16BE);
            if (nameId == FAMILY_NAME_ID) {
                familyNames.add(value);
            } else if (subFamilyName.isEmpty()) {
                subFamilyName = value;
            }
        }
    }
}
