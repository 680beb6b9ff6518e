package app.backup;

import app.constraint.ErrorLog;

import app.state.BackupState;

import app.core.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.samsung.android.zenrora.external.bnr.smartswitch.SwBnrReceiver;

import app.devicehealth.CryptoStreams;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import app.xml.XmlReader;
import app.xml.XmlWriter;
import bnr.ResultMessage;
import app.util.AppLogger;

/** Runs a Smart Switch restore or backup and broadcasts the result through {@link SwBnrReceiver}. */

public final class BackupRestoreTask implements Runnable {

    // ---------- Constants ----------
    private static final String LOG_TAG = "GG.DA.BnrHelper";
    private static final String BACKUP_DIR = "smart_switch";
    private static final String BACKUP_FILENAME = "backup.xml";
    private static final String ENCRYPTED_FILENAME = "encrypted.xml";

    // ---------- Members ----------
    public final Context context;
    /**
     * Stored with the other arguments, but run() sends its result through the static
     * SwBnrReceiver.sendResponseBroadcast and does not read this field.
     */
    public final SwBnrReceiver receiver;
    public final int mode;                 // 0 = restore mode, anything else = backup mode
    public final String requestId;
    public final String packageName;
    /**
     * Null selects the unencrypted path in both modes; any non-null value turns on decryption of
     * encrypted.xml during restore and encryption of backup.xml during backup.
     */
    public final String password;
    /**
     * In restore mode this is the source of the URIs that are copied into the backup directory; in
     * backup mode it is the destination handed to copyFileToDirUri.
     */
    public final Intent intent;
    /**
     * Passed unchanged to CryptoStreams for both decrypting and encrypting.
     */
    public final int cipherType;

    /**
     * Only stores the arguments and validates nothing, so a null argument first surfaces when
     * run() uses it.
     */
    public BackupRestoreTask(Context context,
                             Intent intent,
                             String password,
                             int cipherType,
                             String packageName,
                             String requestId,
                             SwBnrReceiver receiver,
                             int mode) {
        this.context = context;
        this.receiver = receiver;
        this.mode = mode;
        this.requestId = requestId;
        this.packageName = packageName;
        this.password = password;
        this.intent = intent;
        this.cipherType = cipherType;
    }

    @Override
    public void run() {
        String requestId = this.requestId;
        String packageName = this.packageName;
        String password = this.password;
        Context context = this.context;
        int cipherType = this.cipherType;
        Intent intent = this.intent;

        // Each branch ends with exactly one result broadcast, including when the state reports
        // itself unavailable; the result then carries false.
        switch (mode) {
            case 0: { // Restore mode
                BackupState state = new BackupState(4);
                boolean restored = false;

                // When the state is unavailable, copying, decryption and module restore are all
                // skipped and restored stays false, but the broadcast below still goes out.
                if (state.isAvailable()) {
                    state.status = 1;

                    AppHelper uriHandler = new AppHelper(context);
                    File restoreXmlDir = null;

                    try {
                        // The incoming files land in the smart_switch directory, which is where
                        // both the decryption step and the XML parser look for them.
                        File backupDir = new File(context.getFilesDir(), BACKUP_DIR);
                        uriHandler.copyUrisToDir(intent, backupDir);
                        restored = true;
                        AppLogger.info(LOG_TAG, "Restore is success");
                    } catch (IOException | IllegalArgumentException e) {
                        // Only IOException and IllegalArgumentException count as a failed copy;
                        // any other runtime exception escapes run() before the broadcast is sent.
                        restored = false;
                        ErrorLog.log("Restore error: ", e, LOG_TAG);
                    }

                    // Without a password the copied backup.xml is read as it is
                    if (!restored) {
                        state.status = 7;
                    } else if (password != null) {
                        // Decryption writes backup.xml into this same directory, so any plain
                        // backup.xml that arrived with the copied URIs is overwritten.
                        restoreXmlDir = new File(context.getFilesDir(), BACKUP_DIR);
                        String restorePassword = password;

                        // Decrypt encrypted.xml -> backup.xml
                        try {
                            File encFile = new File(restoreXmlDir, ENCRYPTED_FILENAME);
                            try (InputStream in = new FileInputStream(encFile)) {
                                new SecureRandom();
                                new SecureRandom();
                                // decryptStream may return null; that case is handled after the
                                // output file is closed.
                                try (InputStream decrypted = CryptoStreams.decryptStream(in, restorePassword, cipherType)) {
                                    File xmlFile = new File(restoreXmlDir, BACKUP_FILENAME);
                                    try (OutputStream out = new FileOutputStream(xmlFile)) {
                                        byte[] buffer = new byte[1024];
                                        int len;
                                        // With a null stream FileOutputStream has already created
                                        // or truncated backup.xml, so an empty file is left behind
                                        // while restored becomes false.
                                        if (decrypted != null) {
                                            // Copies in 1024-byte chunks until a read returns 0 or
                                            // -1; for example, a 2500-byte plaintext is written as
                                            // 1024, 1024 and 452 bytes.
                                            while ((len = decrypted.read(buffer)) > 0) {
                                                out.write(buffer, 0, len);
                                            }
                                        }
                                    }
                                    // Without a decrypted stream there is nothing to restore
                                    restored = decrypted != null;
                                }
                            }
                        } catch (Exception e) {
                            // Catching Exception treats a missing encrypted.xml, a decryption
                            // failure and a write failure alike: each sets status 4 and skips the
                            // module restore.
                            restored = false;
                            AppLogger.error(LOG_TAG, "decryptBackUpFile err" + e);
                            state.status = 4;
                        }
                    }

                    // Reached only when the copy succeeded and, if a password was given,
                    // decryption yielded a stream.
                    if (restored) {
                        // Restore modules
                        List<BackupModule> modules = new ArrayList<>();
                        // The modules are created in the order 4, 3, 2, 1, 0, which is the same
                        // order backup mode uses to write them into the XML.
                        modules.add(new BackupModule(4));
                        modules.add(new BackupModule(3));
                        modules.add(new BackupModule(2));
                        modules.add(new BackupModule(1));
                        modules.add(new BackupModule(0));
                        // Resolves to the same file as new File(getFilesDir(),
                        // "smart_switch/backup.xml"), which the copy or decryption step produced.
                        String path = context.getFilesDir().getAbsolutePath() + "/" + BACKUP_DIR + "/" + BACKUP_FILENAME;

                        XmlReader reader = new XmlReader();

                        try {
                            // The stream is not opened in try-with-resources; it is handed to the
                            // reader so that reader.close() can release it.
                            FileInputStream fileInputStream = new FileInputStream(path);
                            reader.inputStream = fileInputStream;

                            InputSource source = new InputSource(fileInputStream);
                            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                            // A backup has no DOCTYPE, so none is read: no external entities, no
                            // entity expansion
                            try {
                                // setFeature throws ParserConfigurationException when the parser
                                // lacks the feature; catching it here lets parsing continue
                                // instead of reaching the outer catch, which would clear the
                                // reader.
                                documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                            } catch (ParserConfigurationException unsupported) {
                                // Android's parser has no such feature and resolves no external entities
                            }
                            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                            Document xmlDocument = documentBuilder.parse(source);

                            reader.document = xmlDocument;

                            XPath xPath = XPathFactory.newInstance().newXPath();
                            reader.xPath = xPath;
                        } catch (ParserConfigurationException parserConfigurationException) {
                            // Each parse failure closes the stream and nulls all three reader
                            // fields, and the null-document check below then turns this into a
                            // failed restore.
                            Log.w("GG.DA.BnrXmlParser", "BnrXmlParser err", parserConfigurationException);
                            reader.close();
                            reader.inputStream = null;
                            reader.document = null;
                            reader.xPath = null;
                        } catch (SAXException saxException) {
                            Log.w("GG.DA.BnrXmlParser", "BnrXmlParser err", saxException);
                            reader.close();
                            reader.inputStream = null;
                            reader.document = null;
                            reader.xPath = null;
                        } catch (IOException ioException) {
                            Log.w("GG.DA.BnrXmlParser", "BnrXmlParser err", ioException);
                            reader.close();
                            reader.inputStream = null;
                            reader.document = null;
                            reader.xPath = null;
                        }
                        // A missing or unreadable backup file restores nothing and fails the run
                        if (reader.document == null) {
                            restored = false;
                            state.status = 4;
                            // Emptying the list makes the restore loop a no-op, so no module is
                            // ever handed a reader that has no document.
                            modules.clear();
                        }

                        try {
                            // Each module parses its own part from the shared reader and applies
                            // it at once, so when a later module throws, the data of the earlier
                            // modules has already been restored.
                            for (BackupModule m : modules) {
                                Object backupData = m.parseXml(reader);
                                m.restoreData(context, backupData);
                            }
                        } catch (Throwable e) {
                            try {
                                reader.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                            // The requester still gets its result broadcast
                            ErrorLog.log("restore err ", e, LOG_TAG);
                            restored = false;
                            state.status = 4;
                        }
                        // Closes the parsing stream on the normal path as well.
                        reader.close();

                        state.status = state.status;
                    }
                }

                // The first argument is 2 here and 0 in backup mode; the boolean is the overall
                // outcome of the restore.
                ResultMessage result = state.createResult(2, packageName, requestId, restored);
                SwBnrReceiver.sendResponseBroadcast(context, result);
                return;
            }

            default: { // Backup mode
                boolean success = false;

                BackupState state = new BackupState(4);

                if (state.isAvailable()) {
                    AppLogger.debug(LOG_TAG, "makeBackupFolder()");

                    File backupDir = new File(context.getFilesDir(), BACKUP_DIR);
                    File backupFile = new File(backupDir, BACKUP_FILENAME);

                    // Fails only when the directory is missing and cannot be created; an existing
                    // directory is used as it is.
                    if ((!backupDir.exists() && !backupDir.mkdirs())) {
                        AppLogger.error(LOG_TAG, "It fails to create parent folder : " + backupDir.getPath());
                        state.status = 2;
                    } else {
                        if (backupFile.exists()) {
                            // A failed delete is only logged; FileWriter truncates the file when
                            // it opens it, so the backup continues either way.
                            boolean deleted = backupFile.delete();
                            AppLogger.debug(LOG_TAG, "delete file : " + deleted);
                        }

                        boolean backedUp = false;

                        // The same five modules in the same order as restore mode, so the written
                        // XML carries them in the order restore parses them.
                        List<BackupModule> modules = new ArrayList<>();
                        modules.add(new BackupModule(4));
                        modules.add(new BackupModule(3));
                        modules.add(new BackupModule(2));
                        modules.add(new BackupModule(1));
                        modules.add(new BackupModule(0));

                        int writeStatus = 0;

                        File xmlDir = new File(context.getFilesDir(), BACKUP_DIR);

                        try {
                            File xmlFile = new File(xmlDir, BACKUP_FILENAME);

                            // try-with-resources closes the writer before the encryption step
                            // opens backup.xml for reading.
                            try (XmlWriter writer = new XmlWriter(new FileWriter(xmlFile))) {
                                boolean allWritten = true;

                                // Every module is collected and written even after an earlier one
                                // returned false; for example, results true, true, false, true,
                                // true give writeStatus 0.
                                for (BackupModule m : modules) {
                                    Object data = m.collectData(context);
                                    boolean written = m.writeToXml(writer, data);
                                    allWritten = (allWritten && written);
                                }

                                writeStatus = allWritten ? 1 : 0;
                            }
                        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
                            // An exception from any module abandons the remaining modules and
                            // counts as a failed write.
                            writeStatus = 0;
                            ErrorLog.log("backup err ", e, LOG_TAG);
                        }

                        backedUp = writeStatus != 0;
                        // On a failed write the status becomes 4; on success it is replaced by 1
                        // just below.
                        state.status = backedUp ? state.status : 4;

                        if (writeStatus == 0) {
                            backedUp = false;
                        } else {
                            state.status = 1;
                            backedUp = true;

                            //----------Encrypting---------------
                            if (password != null) {
                                File encryptDir = new File(context.getFilesDir(), BACKUP_DIR);
                                File plainFile = new File(encryptDir, BACKUP_FILENAME);
                                File encryptedFile = new File(encryptDir, ENCRYPTED_FILENAME);

                                // The directory normally already exists from the earlier check, so
                                // this creates it only if it has disappeared in between.
                                if (!encryptDir.exists() ? encryptDir.mkdirs() : (true)) {
                                    // A failed delete is only logged; FileOutputStream then
                                    // truncates the existing file anyway.
                                    if (encryptedFile.exists() && !encryptedFile.delete()) {
                                        AppLogger.error(LOG_TAG, "Encrypt file already exists. But failed to delete it : " + encryptedFile.getPath());
                                    }

                                    try (FileOutputStream encOut = new FileOutputStream(encryptedFile)) {
                                        // encryptStream may return null, which is turned into an
                                        // IOException so that the catch marks the backup as failed
                                        // with status 2.
                                        CryptoStreams cryptoHelper = new CryptoStreams(9);

                                        try (OutputStream cipherOut = cryptoHelper.encryptStream(encOut, password, cipherType);
                                             InputStream fis = new FileInputStream(plainFile);
                                             BufferedInputStream bis = new BufferedInputStream(fis)) {

                                            byte[] buffer = new byte[1024];
                                            int bytesRead;
                                            if (cipherOut != null) {
                                                // Streams the plain XML into the cipher stream in
                                                // chunks of up to 1024 bytes until end of file.
                                                while ((bytesRead = bis.read(buffer, 0, buffer.length)) != -1) {
                                                    cipherOut.write(buffer, 0, bytesRead);
                                                }
                                            } else {
                                                throw new IOException("No cipher stream for type " + cipherType);
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Any failure while opening the files, encrypting or
                                        // writing sets status 2 and makes the backup fail, so
                                        // nothing is copied out.
                                        AppLogger.error(LOG_TAG, "encryptBackUpFile err" + e);
                                        state.status = 2;
                                        backedUp = false;
                                    } finally {
                                        // The plain backup file is removed whether or not encryption worked
                                        if (!plainFile.delete()) {
                                            AppLogger.error(LOG_TAG, "Failed to delete backup file : " + plainFile.getPath());
                                        }
                                    }
                                } else {
                                    AppLogger.error(LOG_TAG, "It couldn't make encryptBackUpFile");
                                    state.status = 2;
                                    backedUp = false;
                                }
                            }
                            //---------------------------------
                        }

                        // True only when all modules wrote their data and, if a password was
                        // given, encryption succeeded.
                        success = backedUp;
                    }
                }

                // Copying is attempted only after a successful write and any required encryption;
                // otherwise the false result is broadcast straight away.
                if (success) {
                    //----------Copying---------------

                    AppHelper uriHandler = new AppHelper(context);
                    boolean copySuccess = false;

                    try {
                        File copyDir = new File(context.getFilesDir(), BACKUP_DIR);
                        // Passes the whole backup directory, together with the requester's intent,
                        // to AppHelper for copying out.
                        uriHandler.copyFileToDirUri(copyDir, this.intent);
                        copySuccess = true;
                        AppLogger.info(LOG_TAG, "Backup is success");
                    } catch (IOException | IllegalArgumentException e) {
                        copySuccess = false;
                        ErrorLog.log("Backup error: ", e, LOG_TAG);
                    }

                    // A failed copy makes the result false but leaves the state's status as set by
                    // the earlier steps, so the status can still be 1 while success is false.
                    if (!copySuccess) {
                        success = false;
                    }
                }

                ResultMessage result = state.createResult(0, packageName, requestId, success);
                SwBnrReceiver.sendResponseBroadcast(context, result);
                return;
            }
        }
    }
}
