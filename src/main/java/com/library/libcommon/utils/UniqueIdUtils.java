/*
 * The id is cached in the static uniqueID, so the stored id and the ban list are read only on the
 * first call in a process; a ban that arrives later takes effect on the next start.
 */
package com.library.libcommon.utils;

import android.content.Context;
import android.text.TextUtils;

import app.storage.PrefsStore;

import java.util.UUID;

/**
 * A device id made once and kept. The server can ban ids: the list it sends is stored under
 * uniqueKeyBan, and a kept id found in it is replaced by a new one.
 */
public class UniqueIdUtils {
    public static final String uniqueKeyBan = "unique_id_ban";
    public static String uniqueID;

    public static String getUniquePsuedoID(Context context) {
        if (TextUtils.isEmpty(uniqueID)) {
            String id = (String) SpUtil.get(context, "unique_id", "");
            String banned = (String) PrefsStore.get(context, uniqueKeyBan, "");
            // Quoting the id limits matches to whole entries, so "abc" does not hit "abcd".
            if (TextUtils.isEmpty(id) || banned.contains("\"" + id + "\"")) {
                id = UUID.randomUUID().toString();
                SpUtil.putAndApply(context, "unique_id", id);
            }
            uniqueID = id;
        }
        return uniqueID;
    }
}
