/*
 * Holds one role report as U8UnityContext.submitExtraData fills it from the game's JSON, before it
 * goes to the user plugin. It is a plain bean with no checks.
 */
package com.u8.sdk;

/**
 * The game's role data, as Unity reports it with a data type.
 */
public class UserExtraData {

    /**
     * The kind of report. The role test sends types 1 to 4, and QuickSDK receives three reports,
     * the first marked created=true.
     */
    private int dataType;
    /**
     * This reaches QuickSDK as gameRoleID.
     */
    private String roleID;
    /**
     * This reaches QuickSDK as gameRoleName.
     */
    private String roleName;
    /**
     * This is a String, unlike the int roleLevel in PayParams; it reaches QuickSDK as
     * gameUserLevel.
     */
    private String roleLevel;
    /**
     * This is an int, unlike the String serverId in PayParams; a JSON "3" still parses to 3.
     */
    private int serverID;
    private String serverName;
    /**
     * This reaches QuickSDK as gameBalance; it is 50 in RolePayExitTest.
     */
    private int moneyNum;
    /**
     * This is passed on as given: 1700000000 arrives as roleCreateTime=1700000000.
     */
    private long roleCreateTime;
    /**
     * This is a String, sent to QuickSDK as vipLevel.
     */
    private String vip;
    private String partyName;
    private String partyId;
    /**
     * Gender and power are free strings, sent as gameRoleGender and gameRolePower.
     */
    private String roleGender;
    private String rolePower;
    private String partyRoleId;
    private String partyRoleName;
    private String professionId;
    private String profession;
    /**
     * This is one string, not a list: RolePayExitTest sends "Bo" and QuickSDK gets friendlist=Bo.
     */
    private String friendlist;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public int getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public long getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getRoleGender() {
        return roleGender;
    }

    public void setRoleGender(String roleGender) {
        this.roleGender = roleGender;
    }

    public String getRolePower() {
        return rolePower;
    }

    public void setRolePower(String rolePower) {
        this.rolePower = rolePower;
    }

    public String getPartyRoleId() {
        return partyRoleId;
    }

    public void setPartyRoleId(String partyRoleId) {
        this.partyRoleId = partyRoleId;
    }

    public String getPartyRoleName() {
        return partyRoleName;
    }

    public void setPartyRoleName(String partyRoleName) {
        this.partyRoleName = partyRoleName;
    }

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getFriendlist() {
        return friendlist;
    }

    public void setFriendlist(String friendlist) {
        this.friendlist = friendlist;
    }
}
