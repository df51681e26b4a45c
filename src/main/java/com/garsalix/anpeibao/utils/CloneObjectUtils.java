/*
 * Deep-copies a list through Java serialization: the elements are written to an in-memory byte
 * array and read back as new objects.
 */
package com.garsalix.anpeibao.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 深拷贝：列表和其中的对象都复制一份（对象须可序列化），改副本不影响原列表。
 */
public class CloneObjectUtils {

    @SuppressWarnings("unchecked")
    public static <T> List<T> customerClone(List<T> source) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // Wrapping the source in an ArrayList makes the outer list serializable whatever its
            // type, and the copy is always an ArrayList. A null source throws NullPointerException
            // here. A non-serializable element throws NotSerializableException, which is rethrown
            // below as IllegalArgumentException.
            out.writeObject(new ArrayList<T>(source));
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return (List<T>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("list can't be copied: " + e, e);
        }
    }
}
