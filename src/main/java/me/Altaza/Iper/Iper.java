/*
 * Records each joining player's IP address and port in ip.yml, keyed by player name. On enable it
 * registers itself for join events, copies the bundled ip.yml into the data folder if absent, then
 * loads and saves it. The static loaded flag is set only by a successful load and gates every
 * save, so a failed load never overwrites the file.
 */
package me.Altaza.Iper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Iper extends JavaPlugin implements Listener{
	public static final Logger logger = Logger.getLogger("Minecraft");	
	public static File ip;
	public static FileConfiguration ipFile;
	public static boolean loaded;
	
	@Override
	public void onDisable() {
		logger.info("[Iper] Is now disabled!");
		saveYamls();
	}
	@Override
	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(this, this); //Register the events on the plugin.
		logger.info("[Iper] Is now enabled!");

		ip = new File(getDataFolder(), "ip.yml");
		// Starts empty and gets its contents only through loadYamls, which must succeed before any
		// save happens.
		ipFile = new YamlConfiguration();
				
		checkForFiles();
		loadYamls();
		saveYamls();
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) throws IOException {
		Player p = e.getPlayer();
		String ip = p.getAddress().getAddress().getHostAddress();

		ipFile.set(p.getName(), ip.replace("/","") + ":" + p.getAddress().getPort());
		// Saved on every join once loaded, so the file is current even if the server stops
		// without disabling the plugin.
		if (loaded) ipFile.save(Iper.ip);
		
		logger.info("Player " + p.getName() + " was added to the ip.yml");
	}
	
	public void checkForFiles() {
		if (!ip.exists()){
			// Creates the data folder first, since FileOutputStream does not create missing
			// directories.
			ip.getParentFile().mkdirs();
			copy(getResource("ip.yml"), ip);
			logger.info("[Iper]  ip.yml generated!" );
		}
	}
	
	public void saveYamls(){
		if (!loaded) return;
		try {
			ipFile.save(ip);
			logger.info("[Iper]  ip.yml saved!" );
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void loadYamls(){
		try {
			ipFile.load(ip);
			// Reached only when load did not throw, so after a failure loaded stays false.
			loaded = true;
			logger.info("[Iper]  ip.yml loaded!" );
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	public static void copy(InputStream inputStream, File file){
		try{	//Copy the stream into the file
			OutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[1024];
			int len;
			// read returns -1 at end of stream, ending the loop; each pass copies up to 1024
			// bytes.
			while((len=inputStream.read(buf))>0){
				out.write(buf,0,len);
			}
			out.close();
			inputStream.close();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
