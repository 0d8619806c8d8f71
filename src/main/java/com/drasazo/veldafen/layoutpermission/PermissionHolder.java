/*
 * Holds a code and a permission map, injects permissions and applies their effect.
 */
package com.drasazo.veldafen.layoutpermission;

import java.util.Map;

public interface PermissionHolder {
  Map<String, Boolean> getPermissions();

  void setCode(String code);

  String getCode();

  void injectPermission();

  void applyEffect();
}
