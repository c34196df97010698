/*
 * Reads, writes, checks and deletes plain-text files in one fixed folder under the device's
 * external storage root, and reports whether that storage is mounted. The class is a lazily
 * created singleton reachable only inside its package, and StorageManager uses it as its file
 * backend. read, write and delete each rebuild the same folder path and call createDirectory
 * first, so the folder is made on demand before any file is touched. If the folder cannot be made,
 * the call fails with an empty string or false, and IO errors are printed rather than thrown.
 */
package com.gardetor.pgmp2sdk.lib;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

public class ExternalStorageUtils {

    // 싱글톤
    private static class Singleton {
        private static final ExternalStorageUtils instance = new ExternalStorageUtils();
    }

    // instance 세팅
    protected static ExternalStorageUtils getInstance() {
        return Singleton.instance;
    }

    // Constructor
    private ExternalStorageUtils() {

    }

    /*
	 * 디렉토리 생성
	 */
    protected boolean createDirectory(String directoryPath) {
        // A null or empty path returns false. An existing path counts as success even if it is a
        // file and not a directory, because only exists() is checked.
        if (directoryPath != null && !directoryPath.isEmpty()) {
            File directory = new File(directoryPath);

            if (directory.exists()) {
                return true;
            } else {
                return directory.mkdirs();
            }
        }
        return false;
    }

    /*
     * 외부 파일 삭제
     */
    protected boolean delete(String fileName) {
        if (fileName != null && !fileName.isEmpty()) {
            // A missing file gives false, the same result as a failed delete, so a caller cannot
            // tell the two apart.
            String extPath = Environment.getExternalStorageDirectory() + "/com.smilemeka/smmpsdk";
            if (createDirectory(extPath)) {
                if (isFileExists(extPath, fileName)) {
                    File file = new File(extPath, fileName);
                    return file.delete();
                }
            }
        }

        return false;
    }

    /*
     * 외부 저장소 상태 체크 (읽기 가능)
     */
    protected boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        // A volume mounted read-only also counts as readable, but StorageManager only uses the
        // writable check below.
        if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true; //ready
        }

        return false;
    }

    /*
     * 외부 저장소 상태 체크 (쓰기 가능)
     */
    protected boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true; //ready
        }

        return false;
    }

    /*
     * 외부 파일 존재 확인
     */
    protected boolean isFileExists(String filePath, String fileName) {
        if (filePath != null && !filePath.isEmpty() && fileName != null && !fileName.isEmpty()) {
            File file = new File(filePath + "/" + fileName);
            // isFile() already implies exists(), so a directory with this name gives false.
            if (file.isFile() && file.exists()) {
                return true;
            }
        }

        return false;
    }

    /*
     * 외부 파일 읽기
     */
    protected String read(String fileName) {
        String result = "";

        try {
            if (fileName != null && !fileName.isEmpty()) {
                String extPath = Environment.getExternalStorageDirectory() + "/com.smilemeka/smmpsdk";
                // Reading also creates the folder if it is missing, and if that fails the result
                // stays "".
                if (createDirectory(extPath)) {
                    if (isFileExists(extPath, fileName)) {
                        File file = new File(extPath, fileName);

                        StringBuilder text = new StringBuilder();

                        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                            String line;

                            // readLine strips line separators, so a file holding the lines "a" and
                            // "b" comes back as "ab".
                            while ((line = br.readLine()) != null) {
                                text.append(line);
                            }
                        }

                        result = text.toString();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /*
     * 외부 파일 쓰기
     */
    protected boolean write(String fileName, String content) {
        boolean result = false;

        try {
            // Empty content is rejected, so write(name, "") returns false and leaves any old file
            // untouched.
            if (fileName != null && !fileName.isEmpty() && content != null && !content.isEmpty()) {
                String extPath = Environment.getExternalStorageDirectory() + "/com.smilemeka/smmpsdk";
                if (createDirectory(extPath)) {
                    File file = new File(extPath, fileName);

                    // FileOutputStream truncates an existing file, so each write replaces the
                    // whole content. getBytes() uses the platform default charset, the same one
                    // FileReader uses in read.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(content.getBytes());
                    }

                    // Only reached when the bytes were written and the stream closed without an
                    // IOException.
                    result = true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }
}
