/*
 * Bundle key names for jump requests, plus integer command values stored under KEY_COMMAND.
 */
package com.hihonor.mms.ads.ipc;

public interface JumpKeys {
    String KEY_COMMAND = "jump_key_command";
    String KEY_PKG_NAME = "jump_key_pkg_name";
    String KEY_CLASS_NAME = "jump_key_class_name";
    String KEY_DEEP_LINK = "jump_key_deep_link";
    String KEY_BASE_AD = "jump_key_base_ad";

    interface JumpCommands {
        int COMMAND_0 = 0;
        int COMMAND_1 = 1;
        int COMMAND_2 = 2;
    }
}
