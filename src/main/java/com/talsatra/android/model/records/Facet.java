package com.talsatra.android.model.records;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A user filter of a record list: its name, the options one can pick and which of them are picked
 * (by index). Screens hand facets to each other in intents, so it is Parcelable.
 */
public class Facet implements Parcelable {

    /**
     * Reads back a facet put in an intent, for Lists.transform over getParcelableArrayListExtra.
     */
    public static final Function<Parcelable, Facet> PARCELABLE_TO_FACET = new Function<Parcelable, Facet>() {
        @Override
        public Facet apply(Parcelable parcelable) {
            return (Facet) parcelable;
        }
    };

    private final String name;
    private final List<String> options;
    private final List<Long> selectedIndices;

    public Facet(String name, List<String> options, List<Long> selectedIndices) {
        this.name = name;
        this.options = options == null ? new ArrayList<String>() : new ArrayList<>(options);
        this.selectedIndices = selectedIndices == null ? new ArrayList<Long>() : new ArrayList<>(selectedIndices);
    }

    protected Facet(Parcel in) {
        name = in.readString();
        options = new ArrayList<>();
        in.readStringList(options);
        selectedIndices = new ArrayList<>();
        long[] indices = in.createLongArray();
        for (long index : indices) {
            selectedIndices.add(index);
        }
    }

    public String getName() {
        return name;
    }

    public List<String> getOptions() {
        return Collections.unmodifiableList(options);
    }

    /**
     * @return the indices of the picked options, in the order they were picked; empty when none
     */
    public List<Long> getSelectedIndicesAsLongs() {
        return Collections.unmodifiableList(selectedIndices);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringList(options);
        long[] indices = new long[selectedIndices.size()];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = selectedIndices.get(i);
        }
        dest.writeLongArray(indices);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Facet> CREATOR = new Creator<Facet>() {
        @Override
        public Facet createFromParcel(Parcel in) {
            return new Facet(in);
        }

        @Override
        public Facet[] newArray(int size) {
            return new Facet[size];
        }
    };
}
