// Stand-in for the Fentelor SDK's role report: the player's role on a server, its chapter and extra values.
package com.fentelor.authcore.info;

import android.content.Context;

import java.util.Map;

public class FentelorSDKRoleInfo {
    private final String userId;
    private final String roleId;
    private final String roleName;
    private final String serverId;
    private final String serverName;
    private String chapter;
    private Map<String, Number> ext;

    public FentelorSDKRoleInfo(Context context, String userId, String roleId, String roleName, String serverId, String serverName) {
        this.userId = userId;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverId = serverId;
        this.serverName = serverName;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setExt(Map<String, Number> ext) {
        this.ext = ext;
    }

    @Override
    public String toString() {
        return "userId=" + userId + " roleId=" + roleId + " roleName=" + roleName + " serverId=" + serverId
                + " serverName=" + serverName + " chapter=" + chapter + " ext=" + ext;
    }
}
