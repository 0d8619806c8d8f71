/*
 * Flattens a permission tree into a map from resource code to visible flag, walking it depth-first
 * with each node written before its children.
 */
package com.drasazo.veldafen.layoutpermission

import com.drasazo.veldafen.bean.UserInfoBean

/**
 * 权限映射类
 */
class AuthPermissionMapper {

    /**
     * 以资源编码为键，记录该权限是否可见（未隐藏）
     */
    private fun putAuthVisibility(dto: UserInfoBean.AuthsDTO?, map: MutableMap<String, Boolean>) {
        if (dto == null) {
            return
        }
        map[dto.resourceCode] = !dto.isHiddenStatus
    }

    /**
     * 递归遍历权限树，将每个节点的可见性写入 config
     */
    fun putAuthList(list: List<UserInfoBean.AuthsDTO>?, config: MutableMap<String, Boolean>) {
        if (list == null) {
            return
        }
        for (dto in list) {
            putAuthVisibility(dto, config)
            // Children are written after their parent, so a repeated resource code keeps the last
            // value visited.
            putAuthList(dto.children, config)
        }
    }

}
