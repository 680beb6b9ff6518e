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
    public final SwBnrReceiver receiver;
    public final int mode;                 // 0 = restore mode, anything else = backup mode
    public final String requestId;
    public final String packageName;
    public final String password;
    public final Intent intent;
    public final int cipherType;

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

        switch (mode) {
            case 0: { // Restore mode
                BackupState checker = new BackupState(4);
                boolean success2 = false;

                if (checker.isAvailable()) {
                    checker.status = 1;

                    AppHelper uriHandler = new AppHelper(context);
                    File restoreXmlDir = null;

                    try {
                        File eachTargetFolder = new File(context.getFilesDir(), BACKUP_DIR);
                        uriHandler.copyUrisToDir(intent, eachTargetFolder);
                        success2 = true;
                        AppLogger.info(LOG_TAG, "Restore is success");
                    } catch (IOException | IllegalArgumentException e) {
                        success2 = false;
                        ErrorLog.log("Restore error: ", e, LOG_TAG);
                    }

                    // Without a password the copied backup.xml is read as it is
                    if (!success2) {
                        checker.status = 7;
                    } else if (password != null) {
                        restoreXmlDir = new File(context.getFilesDir(), BACKUP_DIR);
                        String restorePassword = password;

                        // Decrypt encrypted.xml -> backup.xml
                        try {
                            File encFile = new File(restoreXmlDir, ENCRYPTED_FILENAME);
                            try (InputStream in = new FileInputStream(encFile)) {
                                new SecureRandom();
                                new SecureRandom();
                                try (InputStream dis = CryptoStreams.decryptStream(in, restorePassword, cipherType)) {
                                    File xmlFile = new File(restoreXmlDir, BACKUP_FILENAME);
                                    try (OutputStream out = new FileOutputStream(xmlFile)) {
                                        byte[] buffer = new byte[1024];
                                        int len;
                                        if (dis != null) {
                                            while ((len = dis.read(buffer)) > 0) {
                                                out.write(buffer, 0, len);
                                            }
                                        }
                                    }
                                    // Without a decrypted stream there is nothing to restore
                                    success2 = dis != null;
                                }
                            }
                        } catch (Exception e) {
                            success2 = false;
                            AppLogger.error(LOG_TAG, "decryptBackUpFile err" + e);
                            checker.status = 4;
                        }
                    }

                    if (success2) {
                        // Restore modules
                        List<BackupModule> modules = new ArrayList<>();
                        modules.add(new BackupModule(4));
                        modules.add(new BackupModule(3));
                        modules.add(new BackupModule(2));
                        modules.add(new BackupModule(1));
                        modules.add(new BackupModule(0));
                        String path = context.getFilesDir().getAbsolutePath() + "/" + BACKUP_DIR + "/" + BACKUP_FILENAME;

                        XmlReader reader = new XmlReader();

                        try {
                            FileInputStream fileInputStream = new FileInputStream(path);
                            reader.inputStream = fileInputStream;

                            InputSource source = new InputSource(fileInputStream);
                            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                            // A backup has no DOCTYPE, so none is read: no external entities, no
                            // entity expansion
                            try {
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
                            success2 = false;
                            checker.status = 4;
                            modules.clear();
                        }

                        try {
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
                            success2 = false;
                            checker.status = 4;
                        }
                        reader.close();

                        checker.status = checker.status;
                    }
                }

                ResultMessage result = checker.createResult(2, packageName, requestId, success2);
                SwBnrReceiver.sendResponseBroadcast(context, result);
                return;
            }

            default: { // Backup mode
                boolean success = false;

                BackupState checker = new BackupState(4);

                if (checker.isAvailable()) {
                    AppLogger.debug(LOG_TAG, "makeBackupFolder()");

                    File folderTask = new File(context.getFilesDir(), BACKUP_DIR);
                    File backupTask = new File(folderTask, BACKUP_FILENAME);

                    if ((!folderTask.exists() && !folderTask.mkdirs())) {
                        AppLogger.error(LOG_TAG, "It fails to create parent folder : " + folderTask.getPath());
                        checker.status = 2;
                    } else {
                        if (backupTask.exists()) {
                            boolean deleted = backupTask.delete();
                            AppLogger.debug(LOG_TAG, "delete file : " + deleted);
                        }

                        boolean success2 = false;

                        List<BackupModule> modules = new ArrayList<>();
                        modules.add(new BackupModule(4));
                        modules.add(new BackupModule(3));
                        modules.add(new BackupModule(2));
                        modules.add(new BackupModule(1));
                        modules.add(new BackupModule(0));

                        int status2 = 0;

                        File filestaskFolder = new File(context.getFilesDir(), BACKUP_DIR);

                        try {
                            File xmlFile = new File(filestaskFolder, BACKUP_FILENAME);

                            try (XmlWriter writer = new XmlWriter(new FileWriter(xmlFile))) {
                                boolean allSuccess2 = true;

                                for (BackupModule m : modules) {
                                    Object data = m.collectData(context);
                                    boolean written = m.writeToXml(writer, data);
                                    allSuccess2 = (allSuccess2 && written);
                                }

                                status2 = allSuccess2 ? 1 : 0;
                            }
                        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
                            status2 = 0;
                            ErrorLog.log("backup err ", e, LOG_TAG);
                        }

                        success2 = status2 != 0;
                        checker.status = success2 ? checker.status : 4;

                        if (status2 == 0) {
                            success2 = false;
                        } else {
                            checker.status = 1;
                            success2 = true;

                            //----------Encrypting---------------
                            if (password != null) {
                                File folderEncrypting = new File(context.getFilesDir(), BACKUP_DIR);
                                File backupEncrypting = new File(folderEncrypting, BACKUP_FILENAME);
                                File encryptedTask = new File(folderEncrypting, ENCRYPTED_FILENAME);

                                if (!folderEncrypting.exists() ? folderEncrypting.mkdirs() : (true)) {
                                    if (encryptedTask.exists() && !encryptedTask.delete()) {
                                        AppLogger.error(LOG_TAG, "Encrypt file already exists. But failed to delete it : " + encryptedTask.getPath());
                                    }

                                    try (FileOutputStream encOut = new FileOutputStream(encryptedTask)) {
                                        CryptoStreams cryptoHelper = new CryptoStreams(9);

                                        try (OutputStream cipherOut = cryptoHelper.encryptStream(encOut, password, cipherType);
                                             InputStream fis = new FileInputStream(backupEncrypting);
                                             BufferedInputStream bis = new BufferedInputStream(fis)) {

                                            byte[] buffer = new byte[1024];
                                            int bytesRead;
                                            if (cipherOut != null) {
                                                while ((bytesRead = bis.read(buffer, 0, buffer.length)) != -1) {
                                                    cipherOut.write(buffer, 0, bytesRead);
                                                }
                                            } else {
                                                throw new IOException("No cipher stream for type " + cipherType);
                                            }
                                        }
                                    } catch (Exception e) {
                                        AppLogger.error(LOG_TAG, "encryptBackUpFile err" + e);
                                        checker.status = 2;
                                        success2 = false;
                                    } finally {
                                        // The plain backup file is removed whether or not encryption worked
                                        if (!backupEncrypting.delete()) {
                                            AppLogger.error(LOG_TAG, "Failed to delete backup file : " + backupEncrypting.getPath());
                                        }
                                    }
                                } else {
                                    AppLogger.error(LOG_TAG, "It couldn't make encryptBackUpFile");
                                    checker.status = 2;
                                    success2 = false;
                                }
                            }
                            //---------------------------------
                        }

                        success = success2;
                    }
                }

                if (success) {
                    //----------Copying---------------

                    AppHelper uriHandler = new AppHelper(context);
                    boolean copySuccess = false;

                    try {
                        File folderCopying = new File(context.getFilesDir(), BACKUP_DIR);
                        uriHandler.copyFileToDirUri(folderCopying, this.intent);
                        copySuccess = true;
                        AppLogger.info(LOG_TAG, "Backup is success");
                    } catch (IOException | IllegalArgumentException e) {
                        copySuccess = false;
                        ErrorLog.log("Backup error: ", e, LOG_TAG);
                    }

                    if (!copySuccess) {
                        success = false;
                    }
                }

                ResultMessage result2 = checker.createResult(0, packageName, requestId, success);
                SwBnrReceiver.sendResponseBroadcast(context, result2);
                return;
            }
        }
    }
}
