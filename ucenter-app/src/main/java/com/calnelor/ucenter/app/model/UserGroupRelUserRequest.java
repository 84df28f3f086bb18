/*
 * Numeric user ids sent with a user group request.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

import java.util.List;

@Data
public class UserGroupRelUserRequest {
    private List<Long> userIds;
}
