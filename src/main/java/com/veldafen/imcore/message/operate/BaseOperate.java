/*
 * Empty base type shared by the operation marker classes that extend it.
 */
package com.veldafen.imcore.message.operate;

public class BaseOperate {
}
