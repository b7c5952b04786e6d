/*
 * Shows a list of uploading files, where each row has a name, a formatted size, a progress bar and
 * remove or retry controls. The adapter owns the list. addFile appends a file and animates one
 * insert, removeFile drops a file and redraws everything, and updateFile finds a file by uuid,
 * stores new progress and server details, then refreshes only that row. Remove buttons and retry
 * taps are forwarded to the FileActionListener given at construction. A progress of -1 shows the
 * retry state, values below 1 show a percentage bar, and 1 or more hides the bar.
 */
package app.upload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.FileSizeUtils;
import app.ui.binding.ItemUploadedFileBinding;

import com.tornetra.client.model.UploadedFileViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class UploadedFilesAdapter extends RecyclerView.Adapter<UploadedFilesAdapter.FileViewHolder> {

    public interface FileActionListener {
        void onRemove(UploadedFileViewModel file);
        void onRetry(UploadedFileViewModel file);
    }

    public final FileActionListener listener;
    public final List<UploadedFileViewModel> files;

    public UploadedFilesAdapter(FileActionListener onRemoveFileListener) {
        super();
        this.listener = onRemoveFileListener;
        this.files = new ArrayList<>();
    }

    public void addFile(UploadedFileViewModel file) {
        files.add(file);
        // After the add, getItemCount() - 1 is the new last index; with 3 files it is position 2.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFile(UploadedFileViewModel file) {
        // indexOf relies on the file's equals. A file not in the list gives -1, and remove(-1)
        // throws IndexOutOfBoundsException.
        int indexOf = files.indexOf(file);
        files.remove(indexOf);
        notifyDataSetChanged();
    }

    /**
     * Only the first file whose uuid matches is updated. A null fileId or serverFileName leaves
     * the stored value unchanged, and an unknown uuid changes nothing.
     */
    public void updateFile(String uuid, float progress, String fileId, String serverFileName) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            UploadedFileViewModel file = files.get(i);
            if (Objects.equals(file.getUuid(), uuid)) {
                file.setUploadProgress(progress);
                if (fileId != null) {
                    file.setFileId(fileId);
                }
                if (serverFileName != null) {
                    file.setServerFilename(serverFileName);
                }
                notifyItemChanged(i);
                return;
            }
        }
    }

    public List<UploadedFileViewModel> getFiles() {
        return files;
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(
                ItemUploadedFileBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    public void bindItem(FileViewHolder holder, int pos) {
        holder.bind(files.get(pos), listener);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static final class FileViewHolder extends RecyclerView.ViewHolder {

        public final ItemUploadedFileBinding binding;

        public FileViewHolder(ItemUploadedFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(UploadedFileViewModel file, FileActionListener listener) {
            View itemView = this.itemView;

            binding.fileName.setText(file.getFilename());
            binding.fileSize.setText(FileSizeUtils.INSTANCE.formatSize(file.getSize()));

            binding.removeUploadedFile.setOnClickListener(view -> onRemoveClick(listener, file, view));

            // A progress of -1 marks a failed upload that can be retried
            if (file.getUploadProgress() == -1f) {
                itemView.setOnClickListener(view -> onRetryClick(listener, file, view));
                binding.retryUploadFile.setVisibility(View.VISIBLE);
                binding.removeUploadedFile.setVisibility(View.INVISIBLE);
                // Resetting the bar to 0 stops a stale percentage from showing if this holder is
                // later bound to a row that is still in progress.
                binding.uploadProgress.setProgress(0);
                binding.uploadProgress.setVisibility(View.GONE);
                return;
            }

            // Clearing the listener is needed because a recycled holder may still carry a retry
            // listener from an earlier failed row.
            itemView.setOnClickListener(null);
            binding.retryUploadFile.setVisibility(View.GONE);
            binding.removeUploadedFile.setVisibility(View.VISIBLE);

            if (file.getUploadProgress() < 1f) {
                binding.uploadProgress.setVisibility(View.VISIBLE);
                // Progress is a fraction scaled to a percent, so 0.37 gives 37. The cast
                // truncates, so 0.999 gives 99.
                binding.uploadProgress.setProgress((int) (file.getUploadProgress() * 100));
                return;
            }

            binding.uploadProgress.setVisibility(View.GONE);
        }

        private static void onRetryClick(
                FileActionListener listener,
                UploadedFileViewModel file,
                View view
        ) {
            listener.onRetry(file);
        }
    }

    private static void onRemoveClick(
            FileActionListener listener,
            UploadedFileViewModel file,
            View view
    ) {
        listener.onRemove(file);
    }
}
