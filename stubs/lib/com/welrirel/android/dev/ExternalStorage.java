/*
 * Stand-in for the TV's vendor storage API (com.welrirel.android.dev jar), a device, which Devlib
 * loads by name. It lists the mount points of the USB disks (SCSI disks, /dev/sd* or
 * /dev/block/sd*) found in the mounts table: /proc/mounts, or the file named by the
 * standin.mounts property.
 */
package com.welrirel.android.dev;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class ExternalStorage {

    public ArrayList<String> getUsbMountPath() {
        ArrayList<String> paths = new ArrayList<>();
        try (BufferedReader mounts = new BufferedReader(new FileReader(System.getProperty("standin.mounts", "/proc/mounts")))) {
            for (String line; (line = mounts.readLine()) != null; ) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length > 1 && (fields[0].startsWith("/dev/sd") || fields[0].startsWith("/dev/block/sd"))) {
                    paths.add(fields[1]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return paths;
    }
}
