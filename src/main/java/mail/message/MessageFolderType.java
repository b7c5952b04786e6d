/*
 * Two mail folder kinds, each carrying the folder name string given to its constructor.
 */
package mail.message;

public enum MessageFolderType {

    INCOME("inbox"),
    OUTCOME("sent");

    public final String folderName;

    MessageFolderType(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }
}
