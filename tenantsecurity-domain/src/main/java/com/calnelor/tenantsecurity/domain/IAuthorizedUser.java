/*
 * This interface describes the signed-in user's context: ids, tenant, contact data, companies,
 * roles, orgs, groups and resource codes. Implementers supply the getters. The default methods
 * derive a set of tax numbers, a merged tag map and the admin flag from those collections. Each
 * default method calls the collection getters several times and does not cache the results. Fields
 * marked JsonIgnore are left out of the JSON form.
 */
package com.calnelor.tenantsecurity.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * @description: 用户上下文信息
 */
@ApiModel(description = "用户上下文信息")
public interface IAuthorizedUser extends Serializable {

    String HEADER_NAME = "x-userinfo";
    /**
     * The session key reuses the header string, so changing HEADER_NAME changes both keys.
     */
    String SESSION_NAME = HEADER_NAME;

    @ApiModelProperty(value = "jwt token")
    String token();

    @ApiModelProperty(value = "用户ID")
    long getId();

    @ApiModelProperty(value = "租户ID")
    long getTenantId();

    @ApiModelProperty(value = "租户名称")
    String getTenantName();

    @ApiModelProperty(value = "登录账号id")
    long getAccountId();

    @ApiModelProperty(value = "登录用户名")
    String getUsername();

    @ApiModelProperty(value = "手机")
    String getMobile();

    @ApiModelProperty(value = "邮箱")
    String getEmail();

    @ApiModelProperty(value = "公司集合")
    <C extends ICompany> Set<C> getCompanies();

    @ApiModelProperty(value = "用户角色id集合")
    <R extends IRole> Set<R> getRoles();

    @ApiModelProperty(value = "最近的上一级公司集合")
    <PC extends ICompany> Set<PC> getParentCompanies();

    @ApiModelProperty(value = "下级组织集合")
    <O extends IOrg> List<O> getOrgs();

    @ApiModelProperty(value = "所在组织集合")
    <O extends IOrg> List<O> getCurrentOrgs();

    @ApiModelProperty(value = "用户组集合")
    <G extends IGroup> Set<G> getGroups();

    @JsonIgnore
    @ApiModelProperty(value = "用户资源码")
    Set<String> getResourceCodes();

    @JsonIgnore
    @ApiModelProperty(value = "公司税号集合")
    default Set<String> getTaxNums(){
        // This returns null, not an empty set, when there are no companies. Duplicate tax numbers
        // collapse into one entry, and a company with a null taxNum adds a null element.
        return (getCompanies()!=null && !getCompanies().isEmpty())?
                getCompanies().stream().map(c -> c.getTaxNum()).collect(Collectors.toSet()):null;
    }

    @JsonIgnore
    @ApiModelProperty(value = "标签集合")
    default Map<String, String> getTags() {
        Map<String, String> allTags = new HashMap<>();
        // Org tags are written first and role tags after them, so on a duplicate key the role's
        // value replaces the org's. Within each group, the last tag in iteration order wins.
        if(getOrgs() != null && !getOrgs().isEmpty()) {
            getOrgs().stream().filter(
                    org -> org.getTags() != null && !org.getTags().isEmpty()
            ).forEachOrdered(org -> {
                org.getTags().forEach(tag -> {
                    allTags.put(tag.getKey(), tag.getValue());
                });
            });
        }
        if(getRoles() != null && !getRoles().isEmpty()) {
            getRoles().stream().map(
                    role -> role.getTags()
            ).filter(tags -> tags != null && !tags.isEmpty()).forEachOrdered(tags -> {
                tags.forEach(tag -> {
                    allTags.put(tag.getKey(), tag.getValue());
                });
            });
        }
        // The map is empty, never null, when no org or role carries tags.
        return allTags;
    }

    @ApiModelProperty(value = "是否是超级管理员")
    default boolean isAdmin() {
        if(getRoles() != null && !getRoles().isEmpty()){
            // The user counts as admin exactly when some role has id 1. A null or empty role set
            // yields false.
            return getRoles().stream().anyMatch(r -> r.getId() == 1L);
        }
        return false;
    }

}
