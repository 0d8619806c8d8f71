/*
 * Holds access key, key secret, bucket name, security token, upload URL, a type code and a list of
 * FileInfo entries, each giving a path, a file name and a file id. Everything is a plain field
 * with a getter and setter. Only the nested FileInfo overrides toString, so printing the outer
 * object uses Object's default text.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class StsRespBean {

    private String accessKey;
    private String accessKeySecret;
    private String bucketName;
    private String securityToken;
    private String uploadUrl;
    @NullSafetyIgnore
    private Integer type;
    /**
     * Stored and returned by reference, so edits made through getFileInfos change this object's
     * list.
     */
    private List<FileInfo> fileInfos;

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<FileInfo> getFileInfos() {
        return fileInfos;
    }

    public void setFileInfos(List<FileInfo> fileInfos) {
        this.fileInfos = fileInfos;
    }

    /**
     * Static nested class, so entries can be created without an enclosing StsRespBean.
     */
    public static class FileInfo {

        private String path;
        private String fileName;
        @NullSafetyIgnore
        private String fileId;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        @NonNull
        @Override
        public String toString() {
            // String concatenation turns a null field into the text null. For example, path "a/b",
            // file name "x.jpg" and a null id print as FileInfo{path='a/b', fileName='x.jpg',
            // fileId='null'}.
            return "FileInfo{" +
                    "path='" + path + '\'' +
                    ", fileName='" + fileName + '\'' +
                    ", fileId='" + fileId + '\'' +
                    '}';
        }
    }
}
