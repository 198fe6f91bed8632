/*
 * Lets any subclass pass through a Parcel by writing only an int key. The object itself stays in
 * the ModelStorage singleton and is removed again on read, so this works only within one process.
 */
package com.syderen.xmb.bean;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Model implements Parcelable {
    public static final Parcelable.Creator<Model> CREATOR = new Parcelable.Creator<Model>() {

        @Override
        public Model createFromParcel(Parcel in) {
            int id = in.readInt();
            //通过ModelStorage按key取回Model对象
            return ModelStorage.getInstance().getModel(id);
        }

        @Override
        public Model[] newArray(int size) {
            return new Model[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The int written here is exactly what createFromParcel reads back with readInt.
        parcel.writeInt(ModelStorage.getInstance().putModel(this));

    }
}
