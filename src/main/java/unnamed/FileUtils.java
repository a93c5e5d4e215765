package unnamed;

import android.text.TextUtils;

import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils
{
    /**
     * Returns null for a null or empty dir; otherwise creates base/dir and any missing parents. An
     * existing plain file at that path is kept, not replaced.
     */
    public static File childDir(String dir, File base)
    {
        if (TextUtils.isEmpty(dir)) return null;
        File res = new File(base, dir);
        ensureDir(res, false);
        return res;
    }
    public static File childFile(String dir, String file, File base)
    {
        if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(file)) return null;
        // Only the parent directory is created here; the child file itself is not.
        return new File(childDir(dir, base), file);
    }
    /**
     * With replaceFile, a non-directory at the path is deleted first. The mkdirs result is
     * ignored, so the returned path may still not exist.
     */
    public static File ensureDir(File file, boolean replaceFile)
    {
        if (replaceFile && file.exists() && !file.isDirectory())
        {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        if (!file.exists()) file.mkdirs();
        return file;
    }
    /**
     * Children are deleted first because a directory must be empty to delete. Their results are
     * ignored, so only the final delete decides the result. A missing path counts as success, a
     * directory that cannot be listed as failure.
     */
    public static boolean deleteRecursively(File localFile)
    {
        if (!localFile.exists()) return true;
        if (localFile.isDirectory())
        {
            File[] children = localFile.listFiles();
            if (children == null) return false;
            for (File local : children)
            {
                deleteRecursively(local);
            }
        }
        return localFile.delete();
    }
    /**
     * Overwrites any existing file. Returns false on any IOException, and the stream is closed in
     * every case.
     */
    public static boolean writeBytes(File path, byte[] bytes)
    {
        FileOutputStream output = null;
        try
        {
            output = new FileOutputStream(path);
            output.write(bytes);
            output.flush();
        } catch (IOException e)
        {
            return false;
        } finally
        {
            IoUtils.closeQuietly(output);
        }
        return true;
    }
    /**
     * Copies the bytes of source into destination, making the destination's folder first when
     * missing, and throws when either side fails.
     */
    public static void copyFile(File source, File destination) throws IOException
    {
        ensureDir(destination.getParentFile(), false);
        byte[] bytes = readBytes(source);
        if (bytes == null || !writeBytes(destination, bytes))
        {
            throw new IOException("Cannot copy " + source + " to " + destination);
        }
    }
    /**
     * Returns null on any IOException, including a missing file.
     */
    public static byte[] readBytes(File path)
    {
        FileInputStream input = null;
        try
        {
            input = new FileInputStream(path);
            return ByteStreams.toByteArray(input);
        } catch (IOException e)
        {
            return null;
        } finally
        {
            IoUtils.closeQuietly(input);
        }
    }
}
