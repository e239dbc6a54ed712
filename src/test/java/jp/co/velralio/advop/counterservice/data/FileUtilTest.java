/*
 * Checks FileUtil's binary round trip, both through a file under folders that don't exist yet and
 * through a stream. It also checks that neither the file nor its created folder is writable by
 * others, and that an unknown raw resource raises FileNotFoundException.
 */
package jp.co.velralio.advop.counterservice.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesIntoANewFolderThenReadsBack() throws Exception {
        // 10000 bytes cycling through every byte value, so a partial read or write shows up in the
        // comparison.
        byte[] bytes = new byte[10000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        // Neither new nor new/dir exists yet, so writeBinaryFile has to create both.
        File file = new File(folder.getRoot(), "new/dir/counter.bin");

        FileUtil.writeBinaryFile(file, bytes);

        assertArrayEquals(bytes, FileUtil.readBinaryFile(file.getPath()));
        assertArrayEquals(bytes, FileUtil.readBinaryFile(new ByteArrayInputStream(bytes)));
        // Both the file and the folder it created are checked for the others-write bit.
        assertFalse(Files.getPosixFilePermissions(file.toPath()).contains(PosixFilePermission.OTHERS_WRITE));
        assertFalse(Files.getPosixFilePermissions(file.getParentFile().toPath())
                .contains(PosixFilePermission.OTHERS_WRITE));
    }

    @Test
    public void unknownRawResourceIsFileNotFound() {
        // This id has no raw resource behind it in the test app.
        assertThrows(FileNotFoundException.class,
                () -> FileUtil.readBinaryResource(RuntimeEnvironment.getApplication().getResources(), 0x7f0affff));
    }
}
