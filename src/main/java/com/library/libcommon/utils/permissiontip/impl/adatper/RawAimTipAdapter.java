/*
 * The constructor reads the whole resource into a HashMap once; getAim is then a plain lookup,
 * giving null for a permission without a line.
 */
package com.library.libcommon.utils.permissiontip.impl.adatper;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The reason for each permission, read from a raw resource of "permission=reason" lines.
 */
public class RawAimTipAdapter {
    public final Map<String, String> aims = new HashMap<>();

    public RawAimTipAdapter(Context context, int rawRes) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(rawRes), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                // Only the first '=' splits the line, so a reason may contain '='; lines with no
                // '=' or an empty key are skipped, and a repeated key keeps its last reason.
                if (eq > 0) {
                    aims.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (Exception e) {
            // On a read error the map keeps the lines read so far.
            e.printStackTrace();
        }
    }

    public String getAim(String permission) {
        return aims.get(permission);
    }
}
