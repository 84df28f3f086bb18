/*
 * Holds a request for a user's extra information as four boolean flags (orgs, resources,
 * parentCompanies, currentOrgs) and an int appId, with bean accessors and value equality. When
 * Jackson reads JSON into it, unknown properties are ignored and absent ones leave flags false and
 * appId 0. The NON_NULL rule never drops a field here because primitives cannot be null, so all
 * five are always written.
 */
package com.calnelor.ucenter.client.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

/**
 * 获取用户额外信息
 */
@ApiModel(description = "null")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MsGetUserExtraInfoRequest {
    /**
     * These four flags have no access modifier, so code in this package can set them directly
     * without the setters, unlike the private appId.
     */
    boolean orgs;
    boolean resources;
    boolean parentCompanies;
    boolean currentOrgs;
    private int appId;

    public boolean isOrgs() {
        return orgs;
    }

    public boolean isResources() {
        return resources;
    }

    public boolean isParentCompanies() {
        return parentCompanies;
    }

    public boolean isCurrentOrgs() {
        return currentOrgs;
    }

    public int getAppId() {
        return appId;
    }

    public void setOrgs(boolean orgs) {
        this.orgs = orgs;
    }

    public void setResources(boolean resources) {
        this.resources = resources;
    }

    public void setParentCompanies(boolean parentCompanies) {
        this.parentCompanies = parentCompanies;
    }

    public void setCurrentOrgs(boolean currentOrgs) {
        this.currentOrgs = currentOrgs;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MsGetUserExtraInfoRequest)) return false;
        final MsGetUserExtraInfoRequest other = (MsGetUserExtraInfoRequest) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass narrows that
        // check.
        if (!other.canEqual(this)) return false;
        if (this.isOrgs() != other.isOrgs()) return false;
        if (this.isResources() != other.isResources()) return false;
        if (this.isParentCompanies() != other.isParentCompanies()) return false;
        if (this.isCurrentOrgs() != other.isCurrentOrgs()) return false;
        if (this.getAppId() != other.getAppId()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MsGetUserExtraInfoRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Booleans add 79 for true and 97 for false; with every flag false and appId 0 the steps
        // give 156, 9301, 548856, 32382601 and finally 1910573459.
        result = result * PRIME + (this.isOrgs() ? 79 : 97);
        result = result * PRIME + (this.isResources() ? 79 : 97);
        result = result * PRIME + (this.isParentCompanies() ? 79 : 97);
        result = result * PRIME + (this.isCurrentOrgs() ? 79 : 97);
        // appId is added as is; a large value makes the int wrap on overflow, which still gives a
        // consistent hash.
        result = result * PRIME + this.getAppId();
        return result;
    }

    @Override
    public String toString() {
        return "MsGetUserExtraInfoRequest(orgs=" + this.isOrgs() + ", resources=" + this.isResources() + ", parentCompanies=" + this.isParentCompanies() + ", currentOrgs=" + this.isCurrentOrgs() + ", appId=" + this.getAppId() + ")";
    }
}
