/*
 * Carries four nullable collections with a user's extra information (parent companies, resource
 * code strings and two lists of Org) through getters and setters, with value-based equals,
 * hashCode and toString over all four. Setters store the collection reference they are given, so
 * later changes to that collection show through the getters and change hashCode. equals, hashCode
 * and toString all read through the getters, so a subclass that overrides a getter changes how
 * instances compare and print.
 */
package com.calnelor.ucenter.client.model;

import com.calnelor.tenantsecurity.domain.Company;
import com.calnelor.tenantsecurity.domain.Org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Set;

@ApiModel(description = "用户额外信息")
public class ExtraInfoModel {
    /**
     * The two Set fields compare without regard to order, while orgs and currentOrgs are Lists, so
     * two models with the same Org entries in a different order are not equal.
     */
    @ApiModelProperty("最近的上一级公司集合")
    protected Set<Company> parentCompanies;
    @ApiModelProperty("资源码集合")
    protected Set<String> resourceCodes;
    @ApiModelProperty("所属以及下级组织集合")
    protected List<Org> orgs;
    @ApiModelProperty("所在组织集合")
    protected List<Org> currentOrgs;

    public Set<Company> getParentCompanies() {
        return parentCompanies;
    }

    public Set<String> getResourceCodes() {
        return resourceCodes;
    }

    public List<Org> getOrgs() {
        return orgs;
    }

    public List<Org> getCurrentOrgs() {
        return currentOrgs;
    }

    public void setParentCompanies(Set<Company> parentCompanies) {
        this.parentCompanies = parentCompanies;
    }

    public void setResourceCodes(Set<String> resourceCodes) {
        this.resourceCodes = resourceCodes;
    }

    public void setOrgs(List<Org> orgs) {
        this.orgs = orgs;
    }

    public void setCurrentOrgs(List<Org> currentOrgs) {
        this.currentOrgs = currentOrgs;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExtraInfoModel)) return false;
        final ExtraInfoModel other = (ExtraInfoModel) o;
        // The other object's canEqual is asked about this one, so a subclass that narrows canEqual
        // rejects plain instances from both sides and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$parentCompanies = this.getParentCompanies();
        final Object other$parentCompanies = other.getParentCompanies();
        // Two nulls count as equal, but a null and an empty set do not. The same null-safe rule
        // repeats for each of the remaining fields.
        if (this$parentCompanies == null ? other$parentCompanies != null : !this$parentCompanies.equals(other$parentCompanies))
            return false;
        final Object this$resourceCodes = this.getResourceCodes();
        final Object other$resourceCodes = other.getResourceCodes();
        if (this$resourceCodes == null ? other$resourceCodes != null : !this$resourceCodes.equals(other$resourceCodes))
            return false;
        final Object this$orgs = this.getOrgs();
        final Object other$orgs = other.getOrgs();
        if (this$orgs == null ? other$orgs != null : !this$orgs.equals(other$orgs)) return false;
        final Object this$currentOrgs = this.getCurrentOrgs();
        final Object other$currentOrgs = other.getCurrentOrgs();
        if (this$currentOrgs == null ? other$currentOrgs != null : !this$currentOrgs.equals(other$currentOrgs))
            return false;
        return true;
    }

    /**
     * Accepts any ExtraInfoModel, including subclasses; a subclass that narrows this check is
     * never equal to a plain instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExtraInfoModel;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 for null; when all four are null
        // this gives 102, 6061, 357642 and finally 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $parentCompanies = this.getParentCompanies();
        result = result * PRIME + ($parentCompanies == null ? 43 : $parentCompanies.hashCode());
        final Object $resourceCodes = this.getResourceCodes();
        result = result * PRIME + ($resourceCodes == null ? 43 : $resourceCodes.hashCode());
        final Object $orgs = this.getOrgs();
        result = result * PRIME + ($orgs == null ? 43 : $orgs.hashCode());
        final Object $currentOrgs = this.getCurrentOrgs();
        result = result * PRIME + ($currentOrgs == null ? 43 : $currentOrgs.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Company and Org contents print through their own toString, and null fields print as
        // "null".
        return "ExtraInfoModel(parentCompanies=" + this.getParentCompanies() + ", resourceCodes=" + this.getResourceCodes() + ", orgs=" + this.getOrgs() + ", currentOrgs=" + this.getCurrentOrgs() + ")";
    }
}
