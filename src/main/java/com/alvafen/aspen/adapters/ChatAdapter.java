/*
 * Shows chat messages. Each message is laid out on the user side or the agent side, depending on
 * whether its sender_id matches the stored user_id. Each bind decodes the message text from
 * escaped form, renders it as HTML, formats its time, and shows an icon or thumbnail when the
 * message has an attached file. Taps on either attachment view go to OnItemClickListener.
 * refreshList replaces the list contents in place. Because getItemViewType returns the position,
 * RecyclerView never reuses a holder made for one position at another position.
 */
package com.alvafen.aspen.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.model.MessageDetails;
import com.alvafen.aspen.utils.Tools;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

// adapter class which shows chat details
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MyViewHolder> {

    /**
     * refreshList clears and refills this same object, so the list passed to the constructor is
     * changed in place.
     */
    private ArrayList<MessageDetails> chatList;
    private Context context;
    /**
     * Compared case-insensitively with each message's sender_id to choose the user side or the
     * agent side.
     */
    private String user_id;
    /**
     * Stays null when the three-argument constructor is used.
     */
    private OnItemClickListener listener;

    public ChatAdapter(Context context, ArrayList<MessageDetails> chatList, String user_id) {
        this.context = context;
        this.chatList = chatList;
        this.user_id = user_id;
    }

    public ChatAdapter(Context context, ArrayList<MessageDetails> chatList, String user_id, OnItemClickListener listener) {
        this.context = context;
        this.chatList = chatList;
        this.user_id = user_id;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaced by the parent's context, which setFileIcon then uses to load drawables.
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(chatList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linearLayMessage, linearLayFile;
        FrameLayout frameLayoutUser, frameLayoutAgent, frameLayoutUserFile, frameLayoutAgentFile;
        TextView textViewUserMsg, textViewTimeUser, textViewAgentMsg, textViewTimeAgent, textViewTimeAgentFile, textViewTimeUserFile;
        ImageView imageViewUserFile, imageViewUserFile1, imageViewAgentFile, imageViewAgentFile1;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            linearLayFile = itemView.findViewById(R.id.linearLayFile);
            frameLayoutUserFile = itemView.findViewById(R.id.frameLayoutUserFile);
            frameLayoutAgentFile = itemView.findViewById(R.id.frameLayoutAgentFile);
            imageViewUserFile = itemView.findViewById(R.id.imageViewUserFile);
            imageViewUserFile1 = itemView.findViewById(R.id.imageViewUserFile1);
            imageViewAgentFile = itemView.findViewById(R.id.imageViewAgentFile);
            imageViewAgentFile1 = itemView.findViewById(R.id.imageViewAgentFile1);
            linearLayMessage = itemView.findViewById(R.id.linearLayMessage);
            frameLayoutUser = itemView.findViewById(R.id.frameLayoutUser);
            frameLayoutAgent = itemView.findViewById(R.id.frameLayoutAgent);
            textViewUserMsg = itemView.findViewById(R.id.textViewUserMsg);
            textViewAgentMsg = itemView.findViewById(R.id.textViewAgentMsg);
            textViewTimeAgent = itemView.findViewById(R.id.textViewTimeAgent);
            textViewTimeUser = itemView.findViewById(R.id.textViewTimeUser);
            textViewTimeAgentFile = itemView.findViewById(R.id.textViewTimeAgentFile);
            textViewTimeUserFile = itemView.findViewById(R.id.textViewTimeUserFile);
        }

        public void bind(MessageDetails chatDetail, int position) {

            linearLayMessage.setVisibility(View.VISIBLE);

            // Messages sent by the current user fill the user views. All others fill the agent
            // views.
            if (user_id.equalsIgnoreCase(chatDetail.sender_id)) {
                try {
                    // If decoding or HTML parsing throws, the trace is printed and the text view
                    // keeps its earlier content.
                    textViewUserMsg.setText(Html.fromHtml(getDecodedString(chatDetail.message, chatDetail.ftype)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                textViewTimeUser.setText(Tools.setFormatDateMsg(chatDetail.added_date));
                frameLayoutUser.setVisibility(View.VISIBLE);

                // A null or empty image hides the attachment view. Otherwise the extension is
                // taken from the last dot, so "report.final.docx" gives ".docx" and the doc icon.
                if (chatDetail.image != null) {
                    if (chatDetail.image.isEmpty()) {
                        imageViewUserFile1.setVisibility(View.GONE);
                    } else {
                        imageViewUserFile1.setVisibility(View.VISIBLE);

                        String fileName = chatDetail.image;
                        // A name with no dot leaves the view visible without setting an icon.
                        if (fileName.contains(".")) {
                            setFileIcon(fileName.substring(fileName.lastIndexOf(".")), fileName, imageViewUserFile1);
                        }
                    }
                } else {
                    imageViewUserFile1.setVisibility(View.GONE);
                }
            } else {
                try {
                    textViewAgentMsg.setText(Html.fromHtml(getDecodedString(chatDetail.message, chatDetail.ftype)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                textViewTimeAgent.setText(Tools.setFormatDateMsg(chatDetail.added_date));
                frameLayoutAgent.setVisibility(View.VISIBLE);

                if (chatDetail.image != null) {
                    if (chatDetail.image.isEmpty()) {
                        imageViewAgentFile1.setVisibility(View.GONE);
                    } else {
                        imageViewAgentFile1.setVisibility(View.VISIBLE);
                    }
                    // On this side the extension check runs even for an empty name, which has no
                    // dot, so nothing more happens.
                    String fileName = chatDetail.image;
                    if (fileName.contains(".")) {
                        setFileIcon(fileName.substring(fileName.lastIndexOf(".")), fileName, imageViewAgentFile1);
                    }
                } else {
                    imageViewAgentFile1.setVisibility(View.GONE);
                }
            }

            // Listeners are attached to both attachment views on every bind, whichever side is
            // visible.
            imageViewUserFile1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(chatDetail, position);
                }
            });

            imageViewAgentFile1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(chatDetail, position);
                }
            });
        }

        // set file icons
        private void setFileIcon(String lastCharPart, String fileName, ImageView imageView) {
            // The extension checks use contains and are case-sensitive, so ".JPG" is not treated
            // as an image and falls to the final branch.
            if (lastCharPart.contains(".jpg") || lastCharPart.contains(".jpeg") || lastCharPart.contains(".png") || lastCharPart.contains(".gif")) {
                try {
                    // Loads the file from Constants.CHAT_IMAGES_URL plus the name as a 100x100
                    // center-cropped thumbnail, with the image icon shown if loading fails.
                    Picasso.get()
                            .load(Constants.CHAT_IMAGES_URL + fileName)
                            .resize(100, 100).centerCrop()
                            .error(ContextCompat.getDrawable(context, R.drawable.ic_image_file))
                            .into(imageView);
                } catch (Exception e) {
                    // Covers exceptions thrown while the request is built; later load failures use
                    // the error drawable above.
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_image_file));
                    e.printStackTrace();
                }
            } else if (lastCharPart.contains(".doc") || lastCharPart.contains(".docx")) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_doc));
            } else if (lastCharPart.contains(".pdf")) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf));
            } else if (lastCharPart.contains(".zip")) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_zip));
            } else {
                // Any unrecognised extension gets the PDF icon.
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf));
            }
        }


        // used to convert msg like u0916 , u003e, u0024 format
        public String getDecodedString(String message, String ftype) {
            String reportString = "";


            if (message.contains("\\u")) {
                int idx = message.indexOf("\\u");
                while (idx != -1) {
                    if (idx != 0) {
                        reportString = reportString + message.substring(0, idx);
                    }
                    final String code = message.substring(idx + 2, idx + 6);
                    // Dropping the marker and its four digits lets indexOf find the next escape in
                    // the remaining text.
                    message = message.substring(idx + 6);
                    reportString = reportString + (char) Integer.parseInt(code, 16);
                    idx = message.indexOf("\\u");
                }

                reportString = reportString + message;
            } else {
                reportString = message;
            }

            // For an ftype ending in "app", the first and last characters are removed. For
            // example, "hello" with surrounding quotes becomes hello.
            if (ftype.endsWith("app")) {
                reportString = reportString.substring(1, reportString.length() - 1);
            }

            // Escaped quotes become plain quotes, and a literal backslash-n is removed rather than
            // turned into a line break.
            reportString = reportString.replace("\\\"", "\"").replace("\\n", "");

            return reportString;
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(MessageDetails message, int position);
    }


    /**
     * Keeps the same list object and replaces its contents before a full redraw.
     */
    public void refreshList(ArrayList<MessageDetails> list) {
        this.chatList.clear();
        this.chatList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only redraws from chatList as it stands, so callers must change that list first.
     */
    public void updateList(ArrayList<MessageDetails> list) {
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView's default, which gives no stable ids.
        return super.getItemId(position);
    }


    @Override
    public int getItemViewType(int position) {
        // Gives every position its own view type, so holders are never recycled between different
        // positions.
        return position;
    }
}
